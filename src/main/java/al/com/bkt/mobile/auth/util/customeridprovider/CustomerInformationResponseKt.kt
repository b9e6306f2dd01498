@file:JvmName("CustomerInformationResponseKt")

package al.com.bkt.mobile.auth.util.customeridprovider

import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse

/**
 * Splits the profile answer into the personal, address and agreement parts the app keeps; a
 * missing ipsOnboarded counts as not agreed.
 */
fun CustomerInformationResponse.mapToRetailUserInformation(): RetailUserInformation =
    RetailUserInformation(
        PersonalInformation(
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            description = description,
            phoneNumber = phoneNumber,
            email = email,
            category = category,
            dateOfBirth = dateOfBirth,
            country = country,
            nationality = nationality,
            branchCode = branchCode,
            kshbiVersion = kshbiVersion,
            identityNumber = identityNumber,
            passportNumber = passportNumber,
            residentStatus = residentStatus,
            gender = gender,
            profilePhoto = profilePhoto,
            usePhotoInTransactions = usePhotoInTransactions,
            fatherName = fatherName,
            birthPlace = birthPlace
        ),
        AddressInformation(
            addressFirst = addressFirst,
            addressSecond = addressSecond,
            addressThird = addressThird,
            addressFourth = addressFourth,
            addressThirdCity = addressThirdCity,
            addressThirdCountry = addressThirdCountry,
            addressThirdZipCode = addressThirdZipCode
        ),
        AgreementInformation(ipsAgreement = ipsOnboarded == true)
    )
