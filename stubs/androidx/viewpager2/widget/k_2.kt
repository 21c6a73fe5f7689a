// Stand-in for ViewPager2's private page-aware accessibility provider, which holds its pager.
package androidx.viewpager2.widget

class k_2(@JvmField val g: ViewPager2)
