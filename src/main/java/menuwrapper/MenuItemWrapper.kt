package menuwrapper

typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
