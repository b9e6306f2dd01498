package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.network.service.BalanceService

class BalanceRepositoryImpl(
    private val service: BalanceService
) : BalanceRepository

