/*
 * Loads the deposit products for the add-deposit screen and publishes them through the view
 * model's LiveData. Progress is raised before the repository call and cleared in the finally
 * block. A 200..399 response maps the products, updates the selected product and clears the error
 * state. Other failures usually set errorProductsData with the response and/or exception. Two
 * cases go elsewhere: HTTP 401/412 go to the base error LiveData when showAuthError is set, and
 * error bodies needing confirmation go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.DepositProductResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun fetchDepositProducts(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    viewModel: AddDepositViewModel
) {
    if (showProgress) {
        baseViewModel.progressLiveData.value = true
    }
    try {
        val response = viewModel.depositRepository.getDepositProducts()
        // A null responseCode makes the `in` test null, and `== true` treats that as failure. A
        // non-numeric code makes toInt() throw, which ends up as ErrorViewState(null, ex). For
        // example, "204" passes and "400" goes to the else branch.
        if (response.responseCode?.toInt() in 200..399 == true) {
            // If the payload is some other type, the cast throws and the exception is reported
            // through the non-HTTP error branch.
            with(response.response as DepositProductResponse) {
                // The stored position must be a valid index into products; otherwise the exception
                // lands in the catch block. An empty list leaves selectedProduct unchanged while
                // productsData becomes empty.
                if (products.isNotEmpty()) {
                    viewModel.selectedProduct = viewModel.depositProductMapper.map(
                        products[viewModel.selectedDepositProductPosition]
                    )
                }
                // selectedProduct is assigned first, so anything reacting to productsData already
                // sees the matching selection.
                viewModel.productsData.value =
                    viewModel.depositProductMapper.listMap(products)
            }
            // Posting an all-null state clears any error shown by an earlier failed load.
            viewModel.errorProductsData.value = ErrorViewState(null, null)
        } else {
            viewModel.errorProductsData.value = ErrorViewState(response, null)
        }
    } catch (ex: Throwable) {
        if (ex is HttpException) {
            // Unauthorized (401) or precondition failed (412) is reported as an auth error
            if ((ex.code() == 401 ||
                ex.code() == 412) && showAuthError
            ) {
                baseViewModel.errorLiveData.value =
                    BaseError(
                        errorMessage = ex.message(),
                        errorCode = ex.code(),
                        securityError = true
                    )
            } else {
                // toBaseResponse can yield null when there is no usable error body; the run block
                // then reports only the exception.
                ex.toBaseResponse()?.let { errorBaseResponse ->
                    if (baseViewModel.checkForConfirmation(errorBaseResponse)) {
                        baseViewModel.confirmationLiveData.value = errorBaseResponse
                    } else {
                        viewModel.errorProductsData.value = ErrorViewState(
                            errorBaseResponse, ex
                        )
                    }
                } ?: kotlin.run {
                    viewModel.errorProductsData.value = ErrorViewState(null, ex)
                }
            }
        } else {
            viewModel.errorProductsData.value = ErrorViewState(null, ex)
        }
    } finally {
        // Runs on success and on every caught failure, so the progress indicator never stays on.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
