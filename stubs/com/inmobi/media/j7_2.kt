// Stand-in for an obfuscated InMobi SDK view event; only ExitDialogListener's unreachable kind 2 names it.
package com.inmobi.media

class j7_2
