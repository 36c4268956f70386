<form method="post" action="${request.contextPath}/inventoryItem/saveRecordInventory">
<input type="hidden" name="product.id" value="${commandInstance?.product?.id}"/>
<label>${warehouse.message(code: 'inventoryItem.quantity.label', default: 'Quantity')}</label>
<input type="number" name="quantity"/>
<input type="submit" value="${warehouse.message(code: 'default.button.save.label', default: 'Save')}"/>
</form>
