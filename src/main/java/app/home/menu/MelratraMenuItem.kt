package app.home.menu

/** An entry of the home's menu, as the home analytics pairs a menu with the index of the chosen entry. */
class MelratraMenuItem
