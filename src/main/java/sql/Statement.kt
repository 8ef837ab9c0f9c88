package sql

/** A prepared statement's parameters, numbered from 1. */
interface Statement {
    fun bindText(index: Int, value: String?)

    fun bindNumber(index: Int, value: Long?)
}
