package androidx.appcompat.app

/** Carries the usage load's result target (a usage.UsageScreenHolder) to UsageStatsLoadTask. */
class m_2(@JvmField val d: Any?)
