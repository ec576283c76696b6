package com.tallebex.jobspaceapplication.base

/**
 * What every screen is to its presenter; each screen's own view interface adds its calls.
 */
interface ContactPersonView
