package al.com.bkt.mobile.data.model.profile

data class City(
    val cityCode: String,
    val cityName: String,
    val countryCode: String?
)
