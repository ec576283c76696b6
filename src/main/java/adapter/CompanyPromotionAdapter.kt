package adapter

/**
 * The company page's promotion list is DelegateAdapter's CompanyPromotionDelegate list.
 */
typealias CompanyPromotionAdapter = app.adapter.DelegateAdapter
