package categories

/** The group categories use case: the category repository holder the activate-categories jobs read. */
typealias GetListGroupCategoriesUseCase = GetListCategoriesUseCase
