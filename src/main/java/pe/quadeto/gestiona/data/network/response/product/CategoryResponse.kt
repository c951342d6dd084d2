/*
 * Maps a Gson-parsed category payload, with an id and a name, onto the Category model. Null values
 * become empty strings.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.Category

class CategoryResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("name") val name: String?,
) {

    companion object {

        fun toCategory(response: CategoryResponse): Category {
            return Category(
                id = response.id.orEmpty(),
                name = response.name.orEmpty()
            )
        }

        /**
         * An empty input list yields an empty list of categories.
         */
        fun toListCategories(listCategoriesResponse: List<CategoryResponse>): List<Category> {
            return listCategoriesResponse.map { CategoryResponse.toCategory(it) }
        }
    }
}
