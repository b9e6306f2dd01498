/*
 * Adds nothing to BaseViewModel; the list comes from navigation arguments.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.framework.BaseViewModel

class CompanyUserListViewModel : BaseViewModel()
