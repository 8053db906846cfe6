// The filter-list row (ad_block_entity) under the name SettingsSyncer, RefreshAllJob and RefreshEntityJob use: FilterListEntity,
// which SettingsSyncer's creator (ClickHandler) passes.
package unnamed

typealias FilterEntity = FilterListEntity
