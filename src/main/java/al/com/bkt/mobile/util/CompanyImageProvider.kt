package al.com.bkt.mobile.util

/**
 * The company's profile image of a business user, kept apart from the user's own.
 */
class CompanyImageProvider : ImageProviderImpl()
