document.getElementById('back-button').addEventListener('click', function () {
    history.back();
});
