package com.solrolor.tfpaliy.data.api

/**
 * Retrofit service of the comment pages that ByItemDataSource builds with HttpClientManager.create2.
 * The data source does not load anything yet, so no endpoint is declared.
 */
interface CommentService
