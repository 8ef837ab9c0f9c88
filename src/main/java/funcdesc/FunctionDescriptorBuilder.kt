/*
 * Each variant calls builder.function one to three times and then builder.returns once, passing
 * firstType or secondType with a fixed list of Builtins nullability types.
 */
package funcdesc

// Declares the parameters and return type of one predefined function signature per variant
class FunctionDescriptorBuilder(
    private val firstType: String,
    private val secondType: String,
    private val variant: Int,
) : (FunctionBuilder) -> Unit {
    override fun invoke(builder: FunctionBuilder) {
        // Variants are matched exactly; any value other than 0 to 4, negatives included, takes the
        // else branch.
        when (variant) {
            // Variants 0 to 3 declare functions on firstType and then secondType, and end with
            // returns on firstType.
            0 -> {
                builder.function(
                    firstType,
                    Builtins.nullableType,
                )
                builder.function(
                    secondType,
                    Builtins.nullableType, Builtins.nullableType, Builtins.anyType, Builtins.anyType
                )

                builder.returns(
                    firstType,
                    Builtins.anyType
                )
            }
            1 -> {
                builder.function(firstType, Builtins.nullableType)
                builder.function(
                    secondType,
                    Builtins.nullableType, Builtins.nullableType, Builtins.nullableType
                )
                builder.returns(firstType, Builtins.nullableType)
            }
            2 -> {
                builder.function(firstType, Builtins.nullableType)
                builder.function(
                    secondType,
                    Builtins.nullableType, Builtins.nullableType, Builtins.notNullType, Builtins.anyType
                )
                builder.returns(firstType, Builtins.anyType)
            }
            // Only variant 3 declares firstType twice, once nullable and once not-null, before the
            // four-argument secondType call.
            3 -> {
                builder.function(firstType, Builtins.nullableType)
                builder.function(firstType, Builtins.notNullType)
                builder.function(
                    secondType,
                    Builtins.nullableType, Builtins.notNullType, Builtins.notNullType, Builtins.anyType
                )
                builder.returns(firstType, Builtins.anyType)
            }
            // Variant 4 and else both return on secondType with nullable then not-null; they
            // differ only in firstType's argument, notNullType versus anyType.
            4 -> {
                builder.function(firstType, Builtins.notNullType)
                builder.returns(secondType, Builtins.nullableType, Builtins.notNullType)
            }
            else -> {
                builder.function(firstType, Builtins.anyType)
                builder.returns(secondType, Builtins.nullableType, Builtins.notNullType)
            }
        }
    }
}
