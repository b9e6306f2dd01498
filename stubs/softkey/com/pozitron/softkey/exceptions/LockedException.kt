// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves.
// Thrown when a token is locked after too many wrong PINs.
package com.pozitron.softkey.exceptions

class LockedException(message: String) : Exception(message)
