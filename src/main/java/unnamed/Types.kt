/*
 * BaseRepository is an open generic class with no members of its own.
 */
package unnamed

open class BaseRepository<T>
