# usage: mk.sh BRANCH TASKFILE  -> prompt24-BRANCH.txt
sed "s/BRANCH/$1/g" /work/notes/prompts24/prompt24-common.txt > /work/notes/prompts24/prompt24-$1.txt
cat "$2" >> /work/notes/prompts24/prompt24-$1.txt
