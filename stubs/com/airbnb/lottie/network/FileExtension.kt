// Stand-in for Lottie's FileExtension: the suffix of a cached network file.
package com.airbnb.lottie.network

class FileExtension(@JvmField val extension: String?)
