// Stand-in for the maker's network SDK (com.seldalia.network), which no registry serves.
// Marks a query parameter the bank's gateway expects encrypted; this stand-in sends it unchanged (no payload cryptography).
package com.seldalia.network

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EncryptQuery(val queryName: String)
