package al.com.bkt.mobile.data.model.dashboard

/**
 * Reply to a phone-number check; success is told by the response code alone.
 */
class PhoneNumberValidateResponse
