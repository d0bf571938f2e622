package nl.obvomex.weer.ui.location.weather.details.graphs.hourly

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import nl.obvomex.weer.ui.location.weather.details.graphs.DropDownGraphChoiceMenuItem
import nl.obvomex.weer.ui.location.weather.details.graphs.GraphTitleChoiceItem
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType

/**
 * The hourly tile's graph choice: the selected type as anchor and every graph type in the menu.
 * Choosing an entry closes the menu and reports the type; the tile itself keeps no selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.graphTypeMenu(
    selectedGraphType: GraphType,
    expanded: MutableState<Boolean>,
    onGraphChange: (GraphType) -> Unit,
) {
    GraphTitleChoiceItem(
        selectedGraphType,
        expanded.value,
        Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable)
    )
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        GraphType.entries.forEach { graphType ->
            DropDownGraphChoiceMenuItem(graphType, isChecked = graphType == selectedGraphType) {
                expanded.value = false
                onGraphChange(it)
            }
        }
    }
}
