package com.tallebex.jobspaceapplication.ui.side_menu

import androidx.fragment.app.Fragment

// The template rows of EmployerSideMenuFragment open these screens, which the project does not
// have. Those rows are hidden in employer_side_menu.xml; each screen is an empty page so that the
// template code keeps its shape.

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
