package nl.obvomex.weer.shared

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Defines a grid (rectangular area split in a rectangular grid) in a projection.
 *
 * @constructor Create grid with given parameters.
 * @property southWest The south west corner of the grid.
 * @property northEast The north east corner of the grid.
 * @property steps Number of cells in North-South direction (latitude) and East-West (longitude).
 * @property prefix A prefix for each cell, used when printing cell numbers. For example, a prefix 's' generates cell
 *   name 's1234' for cell number 1234.
 * @property proj The projection.
 * @property direction The direction of this grid for cell numbering. Valid values are SWCR for numbering starting in
 *   the south west corner, and NWCR for numbering starting in the north west corner. In either case, cells are
 *   numbered column by column, West to East. Column height is the number of cells in the North-South direction
 *   (steps.latitude).
 */
@Serializable
data class GridDefinition(val southWest: Coordinate2D, val northEast: Coordinate2D, val steps: Steps,
                          val prefix: String, val proj: String, val direction: Direction) {

    /**
     * Cells per degree of latitude. For example, a span from 50 to 55 with 10 steps gives 2 cells
     * per degree.
     */
    val latitudeMultiplier = steps.latitude / (northEast.latitude - southWest.latitude)
    val longitudeMultiplier = steps.longitude / (northEast.longitude - southWest.longitude)

    /**
     * The south edge belongs to SWCR grids and the north edge to NWCR grids. This keeps the row
     * counted from the start edge below steps.latitude.
     */
    fun contains(coordinate: Coordinate2D) = when (direction) {
        Direction.SWCR -> coordinate.latitude >= southWest.latitude && coordinate.latitude < northEast.latitude &&
                          coordinate.longitude >= southWest.longitude && coordinate.longitude < northEast.longitude
        Direction.NWCR -> coordinate.latitude > southWest.latitude && coordinate.latitude <= northEast.latitude &&
                          coordinate.longitude >= southWest.longitude && coordinate.longitude < northEast.longitude
    }

    /**
     * Returns null outside the grid. Otherwise returns row + column height * column, counted
     * column by column. With 10 rows, row 3 of column 2 is 23.
     */
    fun cellNumber(d: Coordinate2D): Int? {
        if (!this.contains(d)) return null

        val row: Int
        val colum: Int
        val rowWidth: Int
        when (direction) {
            Direction.SWCR -> {
                row = ((d.latitude - southWest.latitude) * latitudeMultiplier).toInt()
                colum = ((d.longitude - southWest.longitude) * longitudeMultiplier).toInt()
                rowWidth = steps.latitude.toInt()
            }
            Direction.NWCR -> {
                // Rows count southward from the north edge here.
                row = ((northEast.latitude - d.latitude) * latitudeMultiplier).toInt()
                colum = ((d.longitude - southWest.longitude) * longitudeMultiplier).toInt()
                rowWidth = steps.latitude.toInt()
            }
        }
        return row + rowWidth * colum
    }

    /**
     * Returns null when the coordinate lies outside the grid.
     */
    fun cell(coordinate: Coordinate2D): String? =
            cellNumber(coordinate)?.let { prefix + it }

    companion object {
        fun fromJson(jsonGrid: String): GridDefinition? = try {
            Json.decodeFromString<GridDefinition>(jsonGrid)
        } catch (e: Exception) { // invalid input gives null
            null
        }
    }
}
