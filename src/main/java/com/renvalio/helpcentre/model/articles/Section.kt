/*
 * Pairs a section id with its name, without Gson key annotations.
 */
package com.renvalio.helpcentre.model.articles

data class Section(val id: Long, val name: String)
