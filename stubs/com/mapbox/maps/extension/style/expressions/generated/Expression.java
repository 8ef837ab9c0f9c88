// Stand-in for Mapbox's style expression (Mapbox is not served): an operator and its arguments, built by a builder.
package com.mapbox.maps.extension.style.expressions.generated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Expression {
    public final String operator;
    public final List<Object> arguments;

    public Expression(String operator, List<Object> arguments) {
        this.operator = operator;
        this.arguments = Collections.unmodifiableList(new ArrayList<>(arguments));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            sb.append(", ").append(argument instanceof String ? "\"" + argument + "\"" : argument);
        }
        return sb.append(']').toString();
    }

    public static class Builder {
        public final String operator;
        public final List<Object> arguments = new ArrayList<>();

        public Builder(String operator) {
            this.operator = operator;
        }

        /**
         * Any object is accepted as an argument here, where Mapbox's ExpressionBuilder.addArgument
         * takes only an Expression, so literals must be wrapped first.
         */
        public Builder addArgument(Object argument) {
            arguments.add(argument);
            return this;
        }

        public Expression build() {
            return new Expression(operator, arguments);
        }
    }

    public static final class ExpressionBuilder extends Builder {
        public ExpressionBuilder(String operator) {
            super(operator);
        }
    }
}
