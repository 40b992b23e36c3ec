package app.ellatia.request

import com.aldator.ellatia.k_fragment.k_book_city.PowerFulListFragment

/**
 * Power Full List模块请求处理（基于ApiRequestBase继承）
 */
class PowerFulListRequests : ApiRequestBase<PowerFulListFragment>()
