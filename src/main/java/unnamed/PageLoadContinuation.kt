package unnamed

// Pass 0 stores the item, any other pass loads the pages for it.
private suspend fun TaggedItem.loadPage(pageSource: PageSource, parentContext: ArrayList<String>?, pass: Byte): Any {
    // Saving produces nothing, so Unit fills the Any return.
    if (pass == 0.toByte()) {
        pageSource.pageStore.save(this, parentContext)
        return Unit
    } else {
        return pageSource.pageLoader.load(this, parentContext)
    }
}
