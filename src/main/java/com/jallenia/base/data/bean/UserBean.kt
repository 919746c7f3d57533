package com.jallenia.base.data.bean

/** The user the login calls answer with; token is what later requests carry. */
data class UserBean(
    var id: String = "",
    var token: String = "",
    var nickname: String = "",
    var headimgurl: String = "",
    var descr: String = "",
    var isVip: Int = 0
)
