/*
 * One image element, holding its list of Identifier entries.
 */
package com.tallebex.jobspaceapplication.data.model

data class Element(
    val identifiers: List<Identifier>
)
