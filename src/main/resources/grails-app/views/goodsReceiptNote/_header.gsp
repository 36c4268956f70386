<div class="header">
<g:render template="shipmentStatus" model="[goodsReceiptNote: goodsReceiptNote]"/>
</div>
