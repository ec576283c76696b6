package com.tallebex.jobspaceapplication.ui.side_menu

import androidx.fragment.app.Fragment

// The side-menu template code in SeekerSideMenuFragment and EmployerSideMenuFragment opens these
// screens, which the app does not have (JOBS.md: they look unrelated to this app). Their menu rows
// stay hidden; each is an empty page so that the template code keeps its shape.

class FailedFragment : Fragment()

class ShortListedFragment : Fragment()

class PendingFragment : Fragment()

class ChangePasswordFragment : Fragment()

class ServiceFeeFragment : Fragment()

class NotApplicantsFragment : Fragment()

class SendMailToSeekerFragment : Fragment()

class MajorSubjectFragment : Fragment()

class FestivalsFragment : Fragment()

class PrivacyPolicyFragment : Fragment()

class TermsConditionFragment : Fragment()
