package unnamed

open class BaseRepository<T>

typealias KMckNP = com.chad.library.adapter.base.listener.OnItemClickListener
