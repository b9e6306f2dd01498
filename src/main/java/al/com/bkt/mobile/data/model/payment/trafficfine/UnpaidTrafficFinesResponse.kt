package al.com.bkt.mobile.data.model.payment.trafficfine

data class UnpaidTrafficFinesResponse(
    val fines: List<UnpaidTrafficFine> = listOf()
)
