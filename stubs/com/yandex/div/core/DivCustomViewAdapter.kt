// Stand-in for DivKit's custom-view adapter interface.
package com.yandex.div.core

interface DivCustomViewAdapter
