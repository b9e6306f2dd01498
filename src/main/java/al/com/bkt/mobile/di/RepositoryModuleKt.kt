/*
 * Declares the Koin module whose definitions come from RepositoryBindings.instance, created
 * eagerly when Koin starts.
 */
package al.com.bkt.mobile.di

import org.koin.core.module.Module
import org.koin.dsl.module

val repositoryModule: Module = module(createdAtStart = true, moduleDeclaration = RepositoryBindings.instance)
