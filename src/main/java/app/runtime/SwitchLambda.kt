/*
 * Bundles many unrelated zero-argument computations into one function object, where tag picks the
 * branch and payload supplies the input. invoke dispatches on tag, and several tags go to helper
 * methods (listNames, resolveMapping, resolveScope, invokeHelper) that switch on the same tag
 * again. Each helper's else branch takes whichever tag invoke sends it besides the one it names
 * explicitly. Each branch casts payload to the type that branch expects. If a tag is paired with a
 * payload of another type, the cast throws ClassCastException. There is no shared mutable state
 * besides the DataStoreFiles file registry and the fields that branches write on their payloads.
 */
package app.runtime

import android.os.Build
import androidx.appcompat.app.x0_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.v0_2
import builtins.BuiltInNames
import builtins.BuiltInPackages
import builtins.Primitive
import collections.Compaction
import constants.ConstantValue
import constants.EnumConstant
import constants.LiteralTypeConstructor
import androidx.room.RoomDatabase
import descriptors.CallableDeclaration
import descriptors.Declaration
import descriptors.FunctionDeclaration
import descriptors.ModuleInfo
import descriptors.PropertyDeclaration
import descriptors.ScopeHolder
import deserialization.DeserializedClass
import enumentries.EnumEntryScope
import helpers.Extensions
import impl.OverrideCollector
import impl.PackageView
import impl.SimpleFunction
import java.io.File
import java.util.Arrays
import javaannotations.AnnotationParameterNames
import javaannotations.RetentionAnnotation
import javaannotations.TargetAnnotation
import javaannotations.TargetMapper
import javacomponents.ResolverComponents
import javastructure.ArrayArgument
import javastructure.EnumArgument
import jsr305.Jsr305Config
import kotlinclass.BinaryClass
import lazyjava.PackageFragment
import lazyjava.PackageMemberScope
import mapping.BuiltInClassType
import mapping.RetentionKind
import names.ClassIdentifier
import names.Identifier
import androidx.navigation.NavInflater
import navigation.NavigationHost
import overriding.OverrideResolver
import platform.PlatformBuiltIns
import platform.PlatformSettings
import properties.ObservedValue
import proto.FunctionProto
import proto.PropertyProto
import protoutil.NameTable
import reflect.CallableImpl
import reflect.Getter0
import reflect.Getter1
import reflect.Getter2
import reflect.Property0
import reflect.Property1
import reflect.Property2
import reflect.ReflectType
import reflect.ReflectTypeParameter
import reflect.ReflectionUtil
import reflectstructure.ReflectArrayArgument
import reflectstructure.ReflectEnumArgument
import renderer.DescriptorPrinter
import renderer.OptionDelegate
import renderer.PrinterOptions
import scopes.FunctionsScope
import scopes.Scope
import scopes.WrappingScope
import serialization.ClassFilter
import serialization.ProtoBasedPackage
import sqlite.LazyOpenHelper
import sqlite.OpenHelper
import statements.SharedStatement
import types.PlainType
import types.ProjectedType
import types.ProjectionVariance
import types.Substitutor
import types.TypeArgument
import types.TypeHead

/**
 * Zero-argument function whose body is selected by [tag] and which works on [payload].
 */
class SwitchLambda(
    @JvmField val payload: Any?,
    @JvmField val tag: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Reached from invoke for tags 26 and 28. Any tag other than 26 falls to the proto-based
     * package case.
     */
    fun listNames(): Collection<*> = when (tag) {
        26 -> {
            val t = payload as WrappingScope
            // Passes the worker scope's result from k_2.z0 through transform before returning it.
            t.transform(kotlin.jvm.internal.k_2.z0(t.workerScope, null, 3))
        }
        else -> {
            val c = payload as ProtoBasedPackage
            // Keeps only class identifiers that are not nested and not in ClassFilter.excluded,
            // then returns their short names. A nested identifier is dropped even if it is not
            // excluded.
            val keys = c.classIndex.classes.keys as Iterable<ClassIdentifier>
            keys.filter { !it.isNested() && it !in ClassFilter.excluded }.map { it.shortName() }
        }
    }

    /**
     * Serves tags 19 and 20. A null result from either branch becomes the empty map, so callers
     * always get a map.
     */
    fun resolveMapping(): Map<*, *> {
        val empty = emptyMap<Any?, Any?>()
        val resolved: Map<*, *>? = when (tag) {
            19 -> {
                val c = payload as RetentionAnnotation
                // Only an enum first argument can yield a retention. Any other argument kind
                // leaves h null, and the method returns the empty map.
                val h = c.firstArgument as? EnumArgument
                val lhsKind = h?.let {
                    // Looks up the enum entry's name in retentionByName. A name missing from that
                    // table gives null, which also ends in the empty map.
                    TargetMapper.retentionByName.get(
                        Identifier.of((it as ReflectEnumArgument).value.name).asString(),
                    ) as RetentionKind?
                }
                val lhsFqn = if (h != null && lhsKind != null) {
                    // The constant names the annotationRetention class and uses the mapped kind's
                    // own name as its entry.
                    EnumConstant(ClassIdentifier.topLevel(BuiltInNames.annotationRetention), Identifier.of(lhsKind.name))
                } else {
                    null
                }
                lhsFqn?.let { mapOf(Pair(AnnotationParameterNames.retentionValue, it)) }
            }
            else -> {
                val c = payload as TargetAnnotation
                // An array argument maps all of its elements, and a single enum argument is mapped
                // as a one-element list. Any other argument kind produces no target and so the
                // empty map.
                val b: ConstantValue? = when (val expr = c.firstArgument) {
                    is ArrayArgument -> TargetMapper.mapTargets((expr as ReflectArrayArgument).elements())
                    is EnumArgument -> TargetMapper.mapTargets(listOf(expr))
                    else -> null
                }
                b?.let { mapOf(Pair(AnnotationParameterNames.targetValue, it)) }
            }
        }
        return resolved ?: empty
    }

    /**
     * Serves tags 14 and 16. Any tag other than 14 goes to the ScopeHolder branch.
     */
    fun resolveScope(): Scope = when (tag) {
        14 -> {
            val node = payload as ModuleInfo
            // Returns the member scope of the module's view of the reflect package.
            val scope = node.packageView(BuiltInPackages.reflectPackage) as PackageView
            scope.memberScope
        }
        else -> {
            val node = payload as ScopeHolder
            // Builds a fresh scope by applying the holder's scopeFactory to its refiner.
            node.scopeFactory.invoke(node.refiner) as Scope
        }
    }

    /**
     * Every branch casts payload to its own expected type. The return value's type depends on the
     * tag: a File, a statement, an iterator, a map, an array, a scope and so on.
     */
    override fun invoke(): Any? {
        val t = payload
        return when (tag) {
            0 -> {
                val dataStoreFiles = t as DataStoreFiles
                val file = dataStoreFiles.produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add happen under the same lock, so two threads cannot both
                // register the same absolute path. A second claim on a path already in activeFiles
                // throws before anything is added.
                synchronized(DataStoreFiles.activeFilesLock) {
                    DataStoreFiles.activeFiles.contains(absolutePath).let { inUse ->
                        if (inUse) throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either " +
                                "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                                "active on the same file (by confirming that the scope is cancelled).",
                        )
                        DataStoreFiles.activeFiles.add(absolutePath)
                    }
                }
                // Returns the file itself once its path has been recorded as active.
                file
            }
            // Obtains a v0_2 keyed by the fixed string from an e_2 built around the f1_2 payload.
            1 -> androidx.appcompat.app.e_2(
                t as f1_2,
                androidx.work.t_2(0)
            ).m(v0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as v0_2
            2 -> {
                val host = t as NavigationHost
                // Creates a navigation inflater from the host's context and navigator provider.
                NavInflater(host.context, host.navigatorProvider)
            }
            3 -> {
                val statement = t as SharedStatement
                val m = statement.createQuery()
                val database = statement.database as RoomDatabase
                // Both assertions run before the writable database is opened, so a call from a
                // thread or transaction state these assertions reject fails before the query is
                // compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(m)
            }
            // Uses the plain database name when the SDK is below 23, the name is null, or
            // no-backup storage is off. Otherwise the file goes under noBackupFilesDir, so a name
            // such as "a.db" becomes an absolute path inside that directory.
            4 ->
            (if (Build.VERSION.SDK_INT < 23 || (t as? LazyOpenHelper)?.name == null || !(t as LazyOpenHelper).useNoBackupDirectory) {
                val helper = t as LazyOpenHelper
                OpenHelper(helper.context, helper.name, x0_2(null as Any?, 13), helper.callback, helper.allowDataLossOnRecovery)
            } else {
                val helper = t as LazyOpenHelper
                val ctx = helper.context
                val noBackupFilesDir = ctx.noBackupFilesDir
                val dbFile = File(noBackupFilesDir, helper.name)
                OpenHelper(helper.context, dbFile.absolutePath, x0_2(null as Any?, 13), helper.callback, helper.allowDataLossOnRecovery)
            }).apply {
                // Applies the helper's write-ahead logging flag to whichever OpenHelper was built
                // above.
                setWriteAheadLoggingEnabled((t as LazyOpenHelper).writeAheadLoggingEnabled)
            }
            5 -> {
                androidx.activity.b_2.w(t)
                androidx.activity.b_2.w(t)
                throw NullPointerException()
            }
            // Tags 6 and 7 return a fresh iterator over an array payload or an iterable payload.
            6 -> (t as Array<*>).iterator()
            7 -> (t as Iterable<*>).iterator()
            8 -> ReflectionUtil.computeAnnotations((t as CallableImpl).descriptor())
            // Tags 9 to 11 wrap the property in the getter class of matching arity.
            9 -> Getter0(t as Property0)
            10 -> Getter1(t as Property1)
            11 -> Getter2(t as Property2)
            // Both tags share invokeHelper, which tells them apart by switching on the tag again.
            12, 24 -> invokeHelper()
            // Sum over the entries of (value hash xor key hash * 127), arrays hashed by content.
            13 -> (t as Map<*, *>).entries.fold(0) { acc, mutableEntry ->
                val key = mutableEntry.key as String
                val value = mutableEntry.value
                // A null value reaches value!! and throws NullPointerException, and a key that is
                // not a String fails the cast.
                val valueHash = when (value) {
                    is BooleanArray -> Arrays.hashCode(value)
                    is CharArray -> Arrays.hashCode(value)
                    is ByteArray -> Arrays.hashCode(value)
                    is ShortArray -> Arrays.hashCode(value)
                    is IntArray -> Arrays.hashCode(value)
                    is FloatArray -> Arrays.hashCode(value)
                    is LongArray -> Arrays.hashCode(value)
                    is DoubleArray -> Arrays.hashCode(value)
                    is Array<*> -> Arrays.hashCode(value)
                    else -> value!!.hashCode()
                }
                // Multiplication binds tighter than infix xor, so each term is valueHash xor
                // (keyHash * 127). Integer overflow wraps silently. Because addition commutes,
                // entry order does not change the result. For example, key hash 1 with value hash
                // 0 adds 127.
                acc + (valueHash xor key.hashCode() * 127)
            }
            // Tags 14 and 16 share resolveScope.
            14, 16 -> resolveScope()
            15 -> {
                val builtIns = t as PlatformBuiltIns
                ((builtIns.settingsComputation ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")).invoke() as PlatformSettings).also { builtIns.settingsComputation = null }
            }
            17 -> {
                val classType = t as BuiltInClassType
                // Finds the named class in the owner and returns its default type.
                classType.owner.findClass(classType.className).defaultType()
            }
            18 -> {
                val config = t as Jsr305Config
                // Strings come in a fixed order: the global level, then an optional
                // under-migration entry, then one "@key:description" per user-defined level. A
                // config with no migration level and one user entry gives two strings.
                val ownerData = buildList {
                    add(config.globalLevel.description)
                    val migrationData = config.migrationLevel
                    if (migrationData != null) add("under-migration:${migrationData.description}")
                    for (entry in config.userDefinedLevels.entries) {
                        add("@${entry.key}:${entry.value.description}")
                    }
                }
                ownerData.toTypedArray<String>()
            }
            // Tags 19 and 20 share resolveMapping, which tells them apart again.
            19, 20 -> resolveMapping()
            21 -> {
                val scope = t as PackageMemberScope
                // Reads the fragment's binary classes through its first delegated property. The
                // resolver then creates one scope per class, and classes that yield no scope are
                // dropped.
                val refs = Extensions.getValue(scope.packageFragment.binaryClasses, PackageFragment.delegatedProperties[0]) as Map<*, BinaryClass>
                val memberScopes = refs.values.mapNotNull { binaryClass ->
                    (scope.context.components as ResolverComponents).descriptorResolver.createScope(
                        scope.packageFragment,
                        binaryClass,
                    )
                }
                com.bumptech.glide.d_2.T(memberScopes).toTypedArray<Scope>()
            }
            // Copies the printer options by re-reading every delegated option field.
            22 -> {
                val source = (t as DescriptorPrinter).options
                val target = PrinterOptions()
                PrinterOptions::class.java.declaredFields.forEach { field ->
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields whose value is not an ObservedValue keep the new instance's
                        // default value.
                        val extension = field.get(source) as? ObservedValue
                        if (extension != null) {
                            val rawPropertyName = field.name
                            rawPropertyName.startsWith("is", false)
                            val ownerClass = PrinterOptions::class
                            val propName = field.name
                            // The getter name is "get" followed by the field name with its first
                            // character upper-cased, so a field "verbose" gives "getVerbose".
                            val name = buildString {
                                append("get")
                                append(field.name.upperFirst())
                            }
                            val delegatedValue = extension.getValue(
                                source,
                                kotlin.jvm.internal.t_2(ownerClass, propName, name),
                            )
                            // Each read value gets a fresh OptionDelegate bound to target, so the
                            // copy shares no delegate objects with source.
                            field.set(target, OptionDelegate(delegatedValue, target))
                        }
                    }
                }
                // After copying, the two built-in annotation names are added to the excluded set.
                // This happens before locked is turned on.
                val filteredProps = target.excludedAnnotations() + listOf(BuiltInNames.extensionFunctionType, BuiltInNames.contextFunctionTypeParams)
                target.setExcludedAnnotations(filteredProps)
                target.locked = true
                DescriptorPrinter(target)
            }
            // Returns the type wrapped by the projected type.
            23 -> (t as ProjectedType).type
            // Tag 25 reaches invokeHelper's else branch, the FunctionsScope case.
            25 -> invokeHelper()
            // Tags 26 and 28 share listNames.
            26, 28 -> listNames()
            27 -> {
                val substitutor = t as Substitutor
                val substitution = substitutor.substitution()
                // Builds a new substitutor from the existing one's substitution.
                Substitutor.create(substitution)
            }
            else -> {
                // Any tag not listed above lands here. It collects member names from the enum
                // class's supertypes and from its own function and property protos.
                val scope = t as EnumEntryScope
                val deps = HashSet<Any?>()
                for (supertype in ((scope.enumClass as DeserializedClass).typeConstructor as TypeHead).supertypes()) {
                    for (declaration in kotlin.jvm.internal.k_2.z0(supertype.memberScope(), null, 3) as Collection<Declaration>) {
                        // Only SimpleFunction and PropertyDeclaration members of each supertype
                        // scope contribute names. The HashSet drops duplicates.
                        if (declaration is SimpleFunction || declaration is PropertyDeclaration) {
                            deps.add(declaration.name)
                        }
                    }
                }
                val functionList = (scope.enumClass as DeserializedClass).classProto.functionList
                val functionOwner = scope.enumClass as DeserializedClass
                for (function in functionList as Iterable<FunctionProto>) {
                    // Proto names are indices, resolved to names through the class's name table,
                    // and the same is done for properties below.
                    deps.add(Extensions.getName(functionOwner.context.nameResolver as NameTable, function.name))
                }
                val propertyList = (scope.enumClass as DeserializedClass).classProto.propertyList
                val propertyOwner = scope.enumClass as DeserializedClass
                for (property in propertyList as Iterable<PropertyProto>) {
                    deps.add(Extensions.getName(propertyOwner.context.nameResolver as NameTable, property.name))
                }
                deps + deps
            }
        }
    }

    /**
     * Serves tags 12, 24 and 25. Any tag other than 12 and 24 is treated as the FunctionsScope
     * case.
     */
    fun invokeHelper(): List<*> = when (tag) {
        12 -> {
            val parameter = payload as ReflectTypeParameter
            // Wraps each upper bound of the parameter's descriptor in a ReflectType whose second
            // argument is null.
            parameter.descriptor.upperBounds.map { bound ->
                ReflectType(bound, null)
            }
        }
        24 -> {
            val literal = payload as LiteralTypeConstructor
            // Starts with Comparable applied to the literal's own type with in-variance, so the
            // list always holds at least one type.
            val whereToIntersect = arrayListOf<PlainType>(
                kotlin.jvm.internal.k_2.W0(
                    literal.builtIns().classByName("Comparable").defaultType(),
                    listOf(TypeArgument(literal.type, ProjectionVariance.IN_VARIANCE)),
                    null,
                    2,
                ),
            )
            // Number is added when any of the integral primitive types is possible.
            val moduleIsNumeric = listOf(
                literal.module.builtIns().primitiveType(Primitive.INT),
                literal.module.builtIns().primitiveType(Primitive.LONG),
                literal.module.builtIns().primitiveType(Primitive.BYTE),
                literal.module.builtIns().primitiveType(Primitive.SHORT),
            ).any { literal.possibleTypes.contains(it) }
            // For example, possibleTypes containing Long adds Number, and the list then holds two
            // types.
            if (moduleIsNumeric) {
                whereToIntersect.add(literal.builtIns().classByName("Number").defaultType())
            }
            whereToIntersect
        }
        else -> {
            val c = payload as FunctionsScope
            val s = c.declaredFunctions()
            val containedByRanges = ArrayList<Declaration>(3)
            // Callable members of all supertypes are grouped by name, then split into functions
            // and non-functions. Only the function groups are matched against the declared
            // functions of the same name, and the collector gathers the resolver's output into
            // containedByRanges.
            c.containingClass.typeConstructor().supertypes().flatMap { declaration ->
                kotlin.jvm.internal.k_2.z0(declaration.memberScope(), null, 3)
            }.filterIsInstance<CallableDeclaration>().groupBy { it.name }.forEach { (name, group) ->
                group.groupBy { it is FunctionDeclaration }.forEach { (isFunction, overload) ->
                    val foundInRanges = if (isFunction) s.filter { it.name == name } else emptyList()
                    OverrideResolver.DEFAULT.resolveOverrides(name, overload, foundInRanges, c.containingClass, OverrideCollector(containedByRanges, c))
                }
            }
            // The compacted inherited results come first, and the declared functions are appended
            // after them.
            Compaction.compact(containedByRanges) + s
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest of the string unchanged.
     */
    private fun String.upperFirst(): String = replaceFirstChar { current -> current.uppercaseChar() }
}
