/*
 * View model for the company user screen, declaring no members of its own.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuser

import al.com.bkt.mobile.framework.BaseViewModel

class CompanyUserViewModel : BaseViewModel()
