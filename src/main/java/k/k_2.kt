package k

typealias k_2 = androidx.appcompat.view.menu.MenuItemImpl
