package unnamed

/** Registration function of the select clause, referring to [SelectState.register]. */
internal val REGISTER_SELECT: RegisterFunc = SelectState::register as RegisterFunc
