/*
 * Koin definition for OverdraftApplicationOverdraftBranchToBranchMapper, registered as a factory
 * in mapperModule so each request builds a new mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.OverdraftApplicationOverdraftBranchToBranchMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverdraftApplicationOverdraftBranchToBranchMapperDefinition private constructor() : Function2<Scope, ParametersHolder, OverdraftApplicationOverdraftBranchToBranchMapper> {
	/**
	 * The mapper takes no arguments, so scope and parameters go unread.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationOverdraftBranchToBranchMapper {
		return OverdraftApplicationOverdraftBranchToBranchMapper(
		)
	}

	companion object {
		val instance = OverdraftApplicationOverdraftBranchToBranchMapperDefinition()
	}
}
