// Stand-ins for kotlin-reflect's Java Retention/Target annotation mapping.
package javaannotations

import constants.ConstantValue
import mapping.RetentionKind

object AnnotationParameterNames {
    @JvmField val retentionValue = "value"
    @JvmField val targetValue = "allowedTargets"
}

class RetentionAnnotation(@JvmField val firstArgument: Any?)

class TargetAnnotation(@JvmField val firstArgument: Any?)

object TargetMapper {
    @JvmField val retentionByName: Map<String, RetentionKind> = RetentionKind.values().associateBy { it.name }

    /**
     * Always null here, unlike kotlin-reflect, which returns the mapped targets as an array value.
     */
    @JvmStatic
    fun mapTargets(arguments: List<*>): ConstantValue? = null
}
