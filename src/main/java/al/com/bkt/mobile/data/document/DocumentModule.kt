/*
 * Registers a Koin factory that builds a new DocumentRepositoryImpl on every request, injecting
 * the service bound under the "DocumentService" qualifier.
 */
package al.com.bkt.mobile.data.document

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.document.repo.DocumentRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val documentModule = module {
    factory<DocumentRepository> { DocumentRepositoryImpl(get(named("DocumentService"))) }
}
