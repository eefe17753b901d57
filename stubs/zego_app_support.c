/* Stand-in for the native SDK library, which cannot be had: built empty so that
 * System.loadLibrary("zego_app_support") finds a library to load. */
