<div class="body" style="${pageBreakAfter ? 'page-break-after: always;' : ''}">
<g:render template="itemsTable" model="[goodsReceiptNote: goodsReceiptNote]"/>
</div>
