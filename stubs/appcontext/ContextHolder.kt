// Stand-in for a holder of the application context (Lottie's network cache provider).
package appcontext

import android.content.Context

class ContextHolder(@JvmField val context: Context)
