package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.UniversityToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.UniversitySelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [UniversitySelectionViewModel] instance each time it is requested.
 * CONTEXT: Used for the university selection screen in the education payment flow.
 */
internal object UniversitySelectionViewModelFactory : Function2<Scope, ParametersHolder, UniversitySelectionViewModel> {
    /**
     * Repository and mapper are resolved by type from the scope and passed in constructor order.
     * The ParametersHolder is never consulted, so no runtime arguments reach the view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UniversitySelectionViewModel =
        UniversitySelectionViewModel(
            scope.get<EducationRepository>(),
            scope.get<UniversityToSelectionItemMapper>(),
        )
}
