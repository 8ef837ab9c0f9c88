/*
 * Parses one brace-delimited template expression such as "{+var:3,list*}" into an operator code
 * and a list of VarSpec entries, and toString prints it back in brace form. equals and hashCode
 * both use the operator and the VarSpec list, so parsed expressions compare by content.
 */
package uritemplate;

import java.util.ArrayList;
import java.util.regex.Pattern;

import fragment.effects.SpecialEffectsUtils;
import text.template.VarSpec;
import util.IntHash;

public final class Expression2 extends TemplatePart {
    /**
     * Operator code from SpecialEffectsUtils.parseOperator, or 1 when the body does not start with
     * an operator character.
     */
    public int operator;
    public ArrayList varSpecs;


    public Expression2(String expression, int i) {
        Pattern.quote(expression);
        // Strip the surrounding braces
        String substring = expression.substring(1, expression.length() - 1);
        String substring2 = substring.substring(0, 1);
        // OPERATOR_SET holds each character of UriTemplate.OPERATORS. So "+var" takes '+' as the
        // operator and leaves "var", while "var" keeps its first letter and gets operator 1.
        if (UriTemplate.OPERATOR_SET.get(substring2.toCharArray()[0])) {
            try {
                i = SpecialEffectsUtils.parseOperator(substring2);
                substring = substring.substring(1, substring.length());
            } catch (IllegalArgumentException e) {
                // A parseOperator failure is rethrown as TemplateException, with the original as
                // cause.
                throw new TemplateException("Invalid operator", e);
            }
        } else {
            i = 1;
        }
        String[] split = substring.split(",");
        ArrayList arrayList = new ArrayList();
        for (String str : split) {
            // Only a colon after the first character marks a prefix; a leading colon falls through
            // to the plain or exploded case.
            int indexOf = str.indexOf(":");
            if (indexOf > 0) {
                String[] split2 = str.split(":");
                int i2 = indexOf + 1;
                try {
                    // Checks the text after the first colon before building the VarSpec. For
                    // "var:3" the name is "var", the modifier 2 and the prefix 3, while "var:x"
                    // throws TemplateException. NumberFormatException extends
                    // IllegalArgumentException, so it fits TemplateException's cause parameter.
                    Integer.valueOf(str.substring(i2));
                    arrayList.add(new VarSpec(split2[0], 2, Integer.valueOf(Integer.parseInt(str.substring(i2)))));
                } catch (NumberFormatException e2) {
                    throw new TemplateException(SpecialEffectsUtils.appendTwoStrings(new StringBuilder("The prefix value for "), split2[0], " was not a number"), e2);
                }
            } else {
                // A '*' after the first character gives modifier 3 and stays in the name, so
                // "list*" keeps the name "list*"; anything else gets modifier 1.
                arrayList.add(str.lastIndexOf("*") > 0 ? new VarSpec(str, 3) : new VarSpec(str, 1));
            }
        }
        this.operator = i;
        this.varSpecs = arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append(SpecialEffectsUtils.uriSeparator(this.operator));
        for (int i = 0; i < this.varSpecs.size(); i++) {
            VarSpec varSpec = (VarSpec) this.varSpecs.get(i);
            sb.append(varSpec.name);
            String prefixSeparator = SpecialEffectsUtils.prefixSeparator(varSpec.modifier);
            String str = varSpec.name;
            str.lastIndexOf(prefixSeparator);
            int i2 = varSpec.modifier;
            // The modifier's separator is added only when the name does not already contain it, so
            // a name that kept its marker from parsing is not given a second copy.
            if (i2 != 0 && str.lastIndexOf(SpecialEffectsUtils.prefixSeparator(i2)) == -1) {
                sb.append(SpecialEffectsUtils.prefixSeparator(varSpec.modifier));
            }
            // Only prefixed specs print their number: name "var" with prefix 3 prints "var", then
            // the separator, then "3".
            if (varSpec.modifier == 2) {
                sb.append(varSpec.prefix);
            }
            // Commas go between specs but not after the last one.
            if (i != this.varSpecs.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("}");
        return sb.toString();
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match; the class is final, so this only rules out other types.
        if (Expression2.class != obj.getClass()) {
            return false;
        }
        Expression2 expression2 = (Expression2) obj;
        if (this.operator != expression2.operator) {
            return false;
        }
        ArrayList list = this.varSpecs;
        ArrayList list2 = expression2.varSpecs;
        // Lists are compared element by element through List.equals, so the order of varSpecs
        // matters.
        if (list == null) {
            if (list2 != null) {
                return false;
            }
        } else if (!list.equals(list2)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        int i;
        int i2;
        int i3 = this.operator;
        // Operator 0 hashes to 0, and any other code goes through IntHash.hash. The result is then
        // combined as (h + 31) * 31 + listHash.
        if (i3 == 0) {
            i = 0;
        } else {
            i = IntHash.hash(i3);
        }
        int i4 = (i + 31) * 31;
        ArrayList list = this.varSpecs;
        if (list == null) {
            i2 = 0;
        } else {
            i2 = list.hashCode();
        }
        return i4 + i2;
    }

}
