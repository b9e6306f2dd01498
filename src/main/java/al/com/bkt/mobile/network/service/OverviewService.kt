package al.com.bkt.mobile.network.service

/**
 * Overview calls; none are made through this interface yet.
 */
interface OverviewService
