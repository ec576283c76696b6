package com.tallebex.jobspaceapplication.data.vo

/** The sign-up screen's name for the register request body. */
typealias SignUpRequest = com.tallebex.jobspaceapplication.data.remote.request.SignUpRequest
