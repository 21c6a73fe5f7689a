package androidx.appcompat.app

/** Carries the usage load's result target (a usage.UsageScreenHolder) to UsageStatsLoadTask. */
class UsageLoadTarget(@JvmField val target: Any?)
