/*
 * Declares a job-detail type that carries no fields, parsing or methods.
 */
package com.tallebex.jobspaceapplication.data.vo

class JobDetailDataVO {
}
